package com.amap.api.col.device;

import com.google.flatbuffers.Table;

public class EncoderBase extends Table {
}
