// Stand-in for Google Play services' ClientSettings: the account and scopes a client connects with.
package settings;

import android.accounts.Account;

public final class AccountSettings {

    public final Account account;
    public final collection.ItemSet requiredScopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final options.AccountOptions signInOptions;

    public AccountSettings(Account account, collection.ItemSet requiredScopes, String realClientPackageName,
            String realClientClassName, options.AccountOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
