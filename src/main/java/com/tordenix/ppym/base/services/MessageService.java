/*
 * Contract for a pooled service that pushes a text message using a given activity.
 */
package com.tordenix.ppym.base.services;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;

public interface MessageService extends IService {
    void push(AppCompatActivity activity, String content);
}
