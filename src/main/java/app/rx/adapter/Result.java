package app.rx.adapter;

import Ga.C_2;

/** Wrapper for the result of executing an HTTP request. */
public final class Result<T> {
	
	private final C_2<T> response;
	
	private final Throwable error;
	
	/** Creates a result for {@code error}. */
	public static <T> Result<T> error(final Throwable error) {
		if (error == null) {
			throw new NullPointerException("error == null");
		}
		return new Result<T>(null, error);
	}
	
	/** Creates a result for {@code response}. */
	public static <T> Result<T> success(final C_2<T> response) {
		if (response == null) {
			throw new NullPointerException("response == null");
		}
		return new Result<T>(response, null);
	}
	
	/**
	 * Exactly one of response and error is non-null. The two factories enforce this, and the
	 * constructor is private.
	 */
	private Result(final C_2<T> response, final Throwable error) {
		this.response = response;
		this.error = error;
	}
}
