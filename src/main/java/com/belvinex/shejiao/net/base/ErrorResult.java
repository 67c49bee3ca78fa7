package com.belvinex.shejiao.net.base;

/**
 * 接口返回的错误信息
 */
public class ErrorResult {
    public int code;
    public String msg;
    public int type;

    public ErrorResult() {
    }

    public ErrorResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
