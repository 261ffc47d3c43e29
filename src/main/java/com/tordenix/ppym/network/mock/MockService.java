package com.tordenix.ppym.network.mock;

import chao.java.tools.servicepool.IService;

public interface MockService extends IService {

  /**
   *
   * @return true if mock turned on
   */
  boolean mockOn();


  /**
   *
   * @return mock url
   */
  String mockUrl();

  /**
   *
   * @return mock image path
   */
  String mockImage();

  /**
   * MockEntry may pass -1 here and trims any longer result itself.
   */
  CharSequence mockString(int maxLength);

  /**
   *
   * @return base url only for api for retrofit create
   */
  String baseUrl();
}
