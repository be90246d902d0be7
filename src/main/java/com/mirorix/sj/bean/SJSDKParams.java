/*
 * An empty holder that SJSDK creates once and hands out through getSDKParams.
 */
package com.mirorix.sj.bean;

public class SJSDKParams {
}
