package com.ixvera.base.baseapp;

/**
 * Base of the app's configuration class.
 */
public class BaseAppConfig {
}
