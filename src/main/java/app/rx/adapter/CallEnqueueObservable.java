/*
 * Makes an asynchronous observable from a b_2 call. Each subscriber gets its own clone of the
 * call, handed to F together with a CallbackDisposable. That object is both the subscriber's
 * disposable and the callback that receives the outcome. A failure is forwarded to onError, and a
 * response is forwarded to c and then a. Both paths stop as soon as o() on the clone reports true,
 * which is the same check isDisposed uses.
 */
package app.rx.adapter;

import Ga.C_2;
import Ga.b_2;
import Ga.d_2;

/**
 * Like {@link CallExecuteObservable} but for asynchronous execution.
 */
final class CallEnqueueObservable<T> extends G8.o_2<C_2<T>> {
	
	private final b_2<T> call;
	
	CallEnqueueObservable(final b_2<T> originalCall) {
		call = originalCall;
	}
	
	@Override
	protected void I(final G8.s_2<? super C_2<T>> observer) {
		// Clone the call for each new observer.
		final b_2<T> call = this.call.clone();
		final CallbackDisposable<T> callback = new CallbackDisposable<T>(call, observer);
		// The disposable reaches the observer before F is called, so the observer holds it before
		// any callback can arrive.
		observer.b(callback);
		
		call.F(callback);
	}
	
	private static final class CallbackDisposable<T> implements J8.c_2, d_2<T> {
		
		/**
		 * Set just before a is called. After that, a throwable goes to d9.a_2.q instead of a
		 * second terminal event through onError.
		 */
		boolean executed = false;
		private final b_2<?> call;
		private final G8.s_2<? super C_2<T>> observer;
		
		CallbackDisposable(final b_2<?> call, final G8.s_2<? super C_2<T>> observer) {
			this.call = call;
			this.observer = observer;
		}
		
		@Override
		public void a(final b_2<T> call, final Throwable t) {
			if (call.o()) {
				return;
			}
			
			try {
				observer.onError(t);
			} catch (Throwable inner) {
				K8.b_2.b(inner);
				d9.a_2.q(new K8.a_2(t, inner));
			}
		}
		
		@Override
		public void b(final b_2<T> call, final C_2<T> response) {
			if (call.o()) {
				return;
			}
			
			try {
				observer.c(response);

				// o() is checked again after c, because the observer may have disposed, and so
				// cancelled the clone, while handling the response.
				if (!call.o()) {
					executed = true;
					observer.a();
				}
			} catch (Throwable t) {
				// If c or a throws before executed is set and the call is still live, the
				// throwable goes to onError. A throw from onError is paired with it in K8.a_2 and
				// passed to d9.a_2.q.
				if (executed) {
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
