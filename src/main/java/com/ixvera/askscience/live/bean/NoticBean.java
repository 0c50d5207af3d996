package com.ixvera.askscience.live.bean;

/**
 * Payload of creating a trailer; the app reads nothing from it.
 */
public class NoticBean {
}
