/*
 * Empty subclass of the JPush common service, adding nothing itself.
 */
package com.ixvera.askscience.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
