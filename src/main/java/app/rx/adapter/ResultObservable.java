/*
 * Adapts an upstream of C_2 responses so the downstream sees only values. Each response is wrapped
 * by Result.success. An upstream error becomes a Result.error value followed by a, so the
 * downstream never gets onError for a failed call.
 */
package app.rx.adapter;

import G8.o_2;
import G8.s_2;

import Ga.C_2;

import J8.c_2;

import K8.b_2;

/**
 * Emits a {@link Result} with exceptions being expressed
 * as {@linkplain Result#error(Throwable)
 * exception results} rather than error events.
 */
final class ResultObservable<T> extends o_2<Result<T>> {
	
	private final o_2<C_2<T>> upstream;
	
	ResultObservable(final o_2<C_2<T>> upstream) {
		this.upstream = upstream;
	}
	
	@Override
	protected void I(final s_2<? super Result<T>> observer) {
		upstream.d(new ResultObserver<T>(observer));
	}
	
	private static class ResultObserver<R> implements s_2<C_2<R>> {
		
		private final s_2<? super Result<R>> downstream;
		
		ResultObserver(final s_2<? super Result<R>> observer) {
			this.downstream = observer;
		}
		
		@Override
		public void b(final c_2 disposable) {
			downstream.b(disposable);
		}
		
		@Override
		public void c(final C_2<R> response) {
			downstream.c(Result.success(response));
		}
		
		@Override
		public void onError(final Throwable throwable) {
			// If delivering the error Result through c throws, that throwable goes to onError and
			// a is skipped. A further throw from onError is paired with it in K8.a_2 and passed to
			// d9.a_2.q.
			try {
				downstream.c(Result.error(throwable));
			} catch (Throwable t) {
				try {
					downstream.onError(t);
				} catch (Throwable inner) {
					b_2.b(inner);
					d9.a_2.q(new K8.a_2(t,
					                    inner));
				}
				return;
			}
			downstream.a();
		}
		
		@Override
		public void a() {
			downstream.a();
		}
	}
}
