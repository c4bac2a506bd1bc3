package app.rx.adapter;

import Ga.C_2;
import Ga.k_2;

/** Exception for an unexpected, HTTP response. */
@Deprecated
public final class HttpException extends k_2 {
	
	/**
	 * The response is passed only to the k_2 constructor. This class adds no fields.
	 */
	public HttpException(final C_2<?> response) {
		super(response);
	}
}
