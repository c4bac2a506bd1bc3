package app.rx.adapter;

import Ga.C_2;

import K8.b_2;

/**
 * <p>An observable that delivers the body of a response if the response is successful.
 *
 * <p>If the response is unsuccessful, a {@link HttpException} is delivered via {@code onError}.
 */
final class BodyObservable<T> extends G8.o_2<T> {
	
	private final G8.o_2<C_2<T>> upstream;
	
	BodyObservable(final G8.o_2<C_2<T>> upstream) {
		this.upstream = upstream;
	}
	
	@Override
	protected void I(final G8.s_2<? super T> observer) {
		upstream.d(new BodyObserver<T>(observer));
	}
	
	private static class BodyObserver<R> implements G8.s_2<C_2<R>> {
		
		private final G8.s_2<? super R> downstream;
		/**
		 * Set once an unsuccessful response has been turned into an HttpException. After that,
		 * later a() calls are dropped and a later onError is sent to d9.a_2.q, so downstream never
		 * gets a second terminal event.
		 */
		private boolean done;
		
		BodyObserver(final G8.s_2<? super R> observer) {
			this.downstream = observer;
		}
		
		@Override
		public void b(final J8.c_2 disposable) {
			downstream.b(disposable);
		}
		
		@Override
		public void c(final C_2<R> response) {
			// Only when e() is true is response.a() passed on. Any other response becomes an
			// HttpException that carries the whole response.
			if (response.e()) {
				downstream.c(response.a());
			} else {
				// Set before forwarding, so the suppression holds even if downstream throws.
				done = true;
				final HttpException httpException = new HttpException(response);
				try {
					downstream.onError(httpException);
				} catch (Throwable t) {
					b_2.b(t);
					// The HttpException and the downstream failure are passed together to
					// d9.a_2.q.
					d9.a_2.q(new K8.a_2(httpException,
					                    t));
				}
			}
		}
		
		@Override
		public void a() {
			if (!done) {
				downstream.a();
			}
		}
		
		@Override
		public void onError(final Throwable throwable) {
			if (!done) {
				downstream.onError(throwable);
			} else {
				// This should never happen! Errors of unsuccessful responses are already forwarded.
				final AssertionError assertionError = new AssertionError(
				  "This should never happen! Report as a bug with the full stacktrace.");
				assertionError.initCause(throwable);
				d9.a_2.q(assertionError);
			}
		}
	}
}
