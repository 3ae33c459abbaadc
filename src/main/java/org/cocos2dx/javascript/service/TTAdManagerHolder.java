/*
 * Keeps one TTVfManager, made when the class loads, and hands that same one to every caller of
 * get.
 */
package org.cocos2dx.javascript.service;

import com.bykv.vk.openvk.TTVfManager;

/**
 * 穿山甲 ad manager holder.
 */
public class TTAdManagerHolder {
  private static final TTVfManager manager = new TTVfManager();

  public static TTVfManager get() {
    return manager;
  }
}
