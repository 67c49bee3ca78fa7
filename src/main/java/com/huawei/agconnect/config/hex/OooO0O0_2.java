package com.huawei.agconnect.config.hex;

import com.huawei.agconnect.core.ServiceDescriptor;

import java.util.List;

public interface OooO0O0_2 {
    List<ServiceDescriptor> OooO0oO();
}
