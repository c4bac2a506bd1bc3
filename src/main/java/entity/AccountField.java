/*
 * An immutable pair: both fields are final and set once by the constructor, which accepts null for
 * either.
 */
package entity;

import model.AccountFieldKey;

/**
 * One field of the logged-in account: which field it is and its value as text (numbers and flags
 * included), or null when the account has none.
 */
public class AccountField {
    public final AccountFieldKey key;

    public final String value;

    public AccountField(AccountFieldKey key, String value) {
        this.key = key;
        this.value = value;
    }
}
