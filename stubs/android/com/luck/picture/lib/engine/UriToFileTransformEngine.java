// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls.
package com.luck.picture.lib.engine;

public interface UriToFileTransformEngine {
}
