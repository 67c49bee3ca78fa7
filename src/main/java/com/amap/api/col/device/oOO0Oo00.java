package com.amap.api.col.device;

public abstract class oOO0Oo00 extends ThreadTask {
}
