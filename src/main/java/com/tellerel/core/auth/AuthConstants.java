/*
 * Holds two public constants for the auth package: an encoded text value and a boolean switch
 * fixed at true.
 */
package com.tellerel.core.auth;

public final class AuthConstants {

    public static final String encodedInfo = "1VSwDCwuEjx076TPcAmtnWrJl13PcE5OmnQQ0XcLwfzz8L1kGoJ7SvS+XggUfoZ7cdoEIzOklaSjwQYeJgIr8MDuGqDXHLO7SnLecpq11ubXaLFwjaJ0TQz7Y4W2sL8mxlSRb3yfCCS+EY48eEUcR4jS6qEUJDaIIkdYh5jK40a0f/elm2jxJBCzK2gA1005+eO/8ZRQWSp9Qjo82/i9FslUmA7XF22QA14pPg4tJkpqOiOtnyflOccPHEOWRsxYBTS7Bz6fqNcs9gZ32I1f0V8HS3ikf8euSzDXMb8ZeA9WNUwakjX8EA==";

    public static final boolean featureEnabled = true;
}
