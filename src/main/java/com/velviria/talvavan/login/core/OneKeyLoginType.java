/*
 * Names the two services that one-key login can run on.
 */
package com.velviria.talvavan.login.core;

/**
 * 一键登录使用的服务
 */
public enum OneKeyLoginType {
    SHANYAN,
    UVERIFY
}
