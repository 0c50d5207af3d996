/*
 * Serializable row type for coin records; it declares no fields.
 */
package com.ixvera.askscience.mine.wallet.bean;

import java.io.Serializable;

public class CoinRecordBean implements Serializable {

}
