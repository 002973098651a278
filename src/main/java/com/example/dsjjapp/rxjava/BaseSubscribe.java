/*
 * Adapts an RxJava Observer so subclasses only handle outcomes: each emitted item is passed to
 * onSuccess, and any error reaches onFailed as the fixed text "error".
 */
package com.example.dsjjapp.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//  RxJava 订阅
public abstract class BaseSubscribe<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t){
        onSuccess(t);
    }


    @Override
    public void onError(Throwable e) {
        onFailed("error");
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailed(String message);
}
