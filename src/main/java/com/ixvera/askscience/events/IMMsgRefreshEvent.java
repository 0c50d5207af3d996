/*
 * Class with no fields, so an instance carries only its type.
 */
package com.ixvera.askscience.events;

public class IMMsgRefreshEvent {
}
