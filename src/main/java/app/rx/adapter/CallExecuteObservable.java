/*
 * Runs a fresh clone of the call on the subscribing thread through g. It emits the response with c
 * and then completes with a, skipping each step once o() on the clone reports true. The observer
 * first receives a CallDisposable whose dispose cancels that clone.
 */
package app.rx.adapter;

import Ga.C_2;
import Ga.b_2;

/**
 * A source which emits the result of a single<br/>
 * synchronous execution to an observer.
 */
final class CallExecuteObservable<T> extends G8.o_2<C_2<T>> {
	
	private final b_2<T> call;
	
	CallExecuteObservable(final b_2<T> originalCall) {
		call = originalCall;
	}
	
	@Override
	protected void I(final G8.s_2<? super C_2<T>> observer) {
		// Clone the call for each new observer.
		final b_2<T> call = this.call.clone();
		observer.b(new CallDisposable(call));
		boolean terminated = false;
		try {
			final C_2<T> response = call.g();
			// o() is checked separately before c and before a, so disposing inside c also
			// suppresses a.
			if (!call.o()) {
				observer.c(response);
			}
			if (!call.o()) {
				terminated = true;
				observer.a();
			}
		} catch (Throwable t) {
			K8.b_2.b(t);
			// terminated shows that a was reached. A throwable raised after that point goes to
			// d9.a_2.q, and onError is not called a second time.
			if (terminated) {
				d9.a_2.q(t);
			} else if (!call.o()) {
				try {
					observer.onError(t);
				} catch (Throwable inner) {
					K8.b_2.b(inner);
					d9.a_2.q(new K8.a_2(t,
					                    inner));
				}
			}
		}
	}
	
	private static final class CallDisposable implements J8.c_2 {
		
		private final b_2<?> call;
		
		CallDisposable(final b_2<?> call) {
			this.call = call;
		}
		
		
		@Override
		public void dispose() {
			call.cancel();
		}
		
		@Override
		public boolean isDisposed() {
			return call.o();
		}
	}
}
