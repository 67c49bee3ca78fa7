package com.belvinex.shejiao.pictureselector;

public class CompressFileEngine implements com.luck.picture.lib.engine.CompressFileEngine {
}
