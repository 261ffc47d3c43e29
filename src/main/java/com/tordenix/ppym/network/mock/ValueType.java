/*
 * Value kinds selecting how MockEntry fills a mocked JSON field.
 */
package com.tordenix.ppym.network.mock;

public enum ValueType {
  url,image,Int,Long,Double,Float,string,list,object,Boolean,undefined,Null
}
