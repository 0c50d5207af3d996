package com.ixvera.askscience.events;

/**
 * Describe： 提现成功返回事件
 */
public class WithdrawalSuccEvent {
}
