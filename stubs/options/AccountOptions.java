// Stand-in for Google Sign-In's SignInOptions: the default options.
package options;

public final class AccountOptions {
    public static final AccountOptions DEFAULT = new AccountOptions();
}
