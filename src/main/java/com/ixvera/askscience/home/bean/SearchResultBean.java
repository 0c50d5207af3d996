/*
 * Serializable type that declares no fields of its own.
 */
package com.ixvera.askscience.home.bean;

import java.io.Serializable;

public class SearchResultBean implements Serializable {
}
