package com.tordenix.ppym.btl.base;

//继承自 androidx.core.content.FileProvider 的 Provider
public class FileProvider extends androidx.core.content.FileProvider {

}
