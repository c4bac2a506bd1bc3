/*
 * Written in place of the interface that Realm's annotation processor generates for
 * com.galroro.network.model.chat.Sender (the generated sources are not in the tree).
 */
package io.realm;

/**
 * Accessors of the stored fields of Sender, which the model implements.
 */
public interface com_galroro_network_model_chat_SenderRealmProxyInterface {
    /**
     * Each getter and setter pair stands for one stored column of Sender; Realm's proxy overrides
     * them for managed objects.
     */
    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String value);

    /**
     * A primitive int column, never null.
     */
    int realmGet$appUserId();

    void realmSet$appUserId(int value);
}
