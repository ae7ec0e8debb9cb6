/*
 * A static map holds one instance per id, so setAccount returns the same object; setters only log.
 */
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TalkingData analytics SDK's player account: one per account id, logging what
 * it is given.
 */
public class TDGAAccount {
    public enum AccountType {
        ANONYMOUS
    }

    private static final Map<String, TDGAAccount> accounts = new HashMap<>();

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static synchronized TDGAAccount setAccount(String accountId) {
        Log.d(TalkingDataGA.TAG, "setAccount " + accountId);
        TDGAAccount account = accounts.get(accountId);
        if (account == null) {
            account = new TDGAAccount(accountId);
            accounts.put(accountId, account);
        }
        return account;
    }

    public void setAccountType(AccountType accountType) {
        Log.d(TalkingDataGA.TAG, "account " + accountId + " type=" + accountType);
    }

    public void setGameServer(String gameServer) {
        Log.d(TalkingDataGA.TAG, "account " + accountId + " gameServer=" + gameServer);
    }
}
