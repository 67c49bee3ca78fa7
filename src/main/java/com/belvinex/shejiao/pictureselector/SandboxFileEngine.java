package com.belvinex.shejiao.pictureselector;

import com.luck.picture.lib.engine.UriToFileTransformEngine;

public class SandboxFileEngine implements UriToFileTransformEngine {
}
