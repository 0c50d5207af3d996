/*
 * Serializable type that declares no fields.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class FocusContactBean implements Serializable{
}
