package com.tordenix.ppym.base.advert.entry;

/**
 * 节点
 */
public interface Node {
}
