package dao;

import androidx.room.Dao;
import androidx.room.Transaction;

import entity.AccountField;

import java.util.List;

/**
 * The logged-in account's fields in the preferences database, one row of user_data per field.
 */
@Dao
public interface AuthenticatedUserDao {
    /**
     * Replaces every stored field with the given ones, in one transaction, so that no field of an
     * earlier account is left behind.
     */
    @Transaction
    void replaceAll(List<AccountField> fields);
}
