package app.config;

/**
 * 应用默认设置
 */
public class AppSettings {
    //周边搜索默认的POI类型，空则不限类型
    public static String timeSlots = "";
}
