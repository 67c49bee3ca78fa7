/*
 * Looks up a named setting among the JVM system properties and, when that is blank, reads a file
 * of the same name under the .SystemConfig directory through ConfigFileReader.
 */
package app.cache;

import java.io.File;

import app.util.StringUtils;

public final class PropertyConfig {

    /**
     * Any exception from System.getProperty is ignored, and the blank check then decides whether
     * the file fallback runs.
     */
    public static String readConfig(String propertyName) {
        String ret = "";
        try {
            ret = System.getProperty(propertyName);
        } catch (Throwable e) {
        }
        if (StringUtils.isBlank(ret)) {
            ret = ConfigFileReader.read(".SystemConfig" + File.separator + propertyName);
        }
        return ret;
    }

}
