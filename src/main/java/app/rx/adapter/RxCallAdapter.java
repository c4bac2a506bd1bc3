/*
 * Turns a b_2 call into the reactive type selected by its flags. isAsync picks the enqueue or the
 * execute source. isResult or isBody wraps that source in ResultObservable or BodyObservable. A
 * non-null scheduler is applied through J. Then the first true flag among isFlowable, isSingle,
 * isCompletable and isMaybe picks the conversion that is returned.
 */
package app.rx.adapter;

import G8.o_2;

import Ga.C_2;
import Ga.b_2;
import Ga.c_2;

import java.lang.reflect.Type;

final class RxCallAdapter<R> implements c_2<R, Object> {
	
	private final Type responseType;
	private final G8.t scheduler;
	private final boolean isAsync;
	private final boolean isResult;
	private final boolean isBody;
	private final boolean isFlowable;
	private final boolean isSingle;
	private final boolean isCompletable;
	private final boolean isMaybe;
	
	RxCallAdapter(final Type type, final G8.t scheduler, final boolean isAsync, final boolean isResult,
	              final boolean isBody, final boolean isFlowable, final boolean isSingle, final boolean isCompletable,
	              final boolean isMaybe) {
		this.responseType = type;
		this.scheduler = scheduler;
		this.isAsync = isAsync;
		this.isResult = isResult;
		this.isBody = isBody;
		this.isFlowable = isFlowable;
		this.isSingle = isSingle;
		this.isCompletable = isCompletable;
		this.isMaybe = isMaybe;
	}
	
	@Override
	public Type a() {
		return responseType;
	}
	
	@Override
	public Object b(final b_2<R> call) {
		o_2<C_2<R>> responseObservable = isAsync ? new CallEnqueueObservable<R>(call)
		                                         : new CallExecuteObservable<R>(call);
		
		o_2<?> observable;
		// isResult is tested before isBody, so when both are true only the Result wrapper is used.
		// When neither is true, raw C_2 responses are emitted.
		if (isResult) {
			observable = new ResultObservable<R>(responseObservable);
		} else if (isBody) {
			observable = new BodyObservable<R>(responseObservable);
		} else {
			observable = responseObservable;
		}
		
		// The scheduler is applied to the wrapped observable, before any conversion to another
		// type.
		if (scheduler != null) {
			observable = observable.J(scheduler);
		}
		
		// Only the first true flag in this order counts. With none set, the observable itself is
		// returned.
		if (isFlowable) {
			return observable.M(G8.a_2.LATEST);
		}
		if (isSingle) {
			return observable.E();
		}
		if (isCompletable) {
			return observable.D();
		}
		if (isMaybe) {
			return observable.w();
		}
		return observable;
	}
}
