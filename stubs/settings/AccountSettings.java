// Stand-in for Google Play services' ClientSettings: made with a client's account and scopes, which nothing reads here.
package settings;

import android.accounts.Account;

public final class AccountSettings {

    public AccountSettings(Account account, collection.ItemSet requiredScopes, String realClientPackageName,
            String realClientClassName, options.AccountOptions signInOptions) {
    }
}
