package com.ixvera.askscience.mine.message.bean;

/**
 * Response payload type for the notice request; it declares no fields.
 */
public class NoticeBean {
}
