// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.StreamParser;

/**
 * The Observable of one request: each subscription makes a new call, enqueued on OkHttp's dispatcher; the
 * parsed result is emitted on OkHttp's thread, then onComplete. Disposing cancels the call.
 */
public class ObservableCall<T> extends Observable<T> {

    private final BaseRxHttp rxHttp;
    private final Parser<T> parser;
    private Consumer<Progress> progressConsumer;
    private boolean progressOnMain;

    public ObservableCall(BaseRxHttp rxHttp, Parser<T> parser) {
        this.rxHttp = rxHttp;
        this.parser = parser;
    }

    /** Download progress, on the thread that writes the file. */
    public ObservableCall<T> onProgress(Consumer<Progress> progressConsumer) {
        this.progressConsumer = progressConsumer;
        this.progressOnMain = false;
        return this;
    }

    /** Download progress, on the main thread. */
    public ObservableCall<T> onMainProgress(Consumer<Progress> progressConsumer) {
        this.progressConsumer = progressConsumer;
        this.progressOnMain = true;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Call call;
        try {
            call = rxHttp.newCall();
        } catch (Throwable t) {
            // e.g. a url that is not absolute because no default domain is set
            Exceptions.throwIfFatal(t);
            io.reactivex.internal.disposables.EmptyDisposable.error(t, observer);
            return;
        }
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) return;
        final Consumer<Progress> consumer = progressConsumer;
        if (consumer != null && parser instanceof StreamParser) {
            final boolean onMain = progressOnMain;
            ((StreamParser) parser).setProgressListener(progress -> {
                if (disposable.isDisposed()) return;
                if (onMain) {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> acceptProgress(consumer, progress));
                } else {
                    acceptProgress(consumer, progress);
                }
            });
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(observer, disposable, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                T value;
                try {
                    value = parser.onParse(response);
                    if (value == null) throw new NullPointerException("The parser returned null");
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    deliverError(observer, disposable, t);
                    return;
                } finally {
                    response.close();
                }
                if (disposable.isDisposed()) return;
                try {
                    observer.onNext(value);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    deliverError(observer, disposable, t);
                    return;
                }
                if (disposable.finish()) observer.onComplete();
            }
        });
    }

    private static void acceptProgress(Consumer<Progress> consumer, Progress progress) {
        try {
            consumer.accept(progress);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    private static <T> void deliverError(Observer<? super T> observer, CallDisposable disposable, Throwable t) {
        if (disposable.finish()) observer.onError(t);
        else RxJavaPlugins.onError(t);
    }

    private static final class CallDisposable implements Disposable {
        private final Call call;
        private final AtomicBoolean done = new AtomicBoolean();

        CallDisposable(Call call) {
            this.call = call;
        }

        /** true the first time: the stream may end now. */
        boolean finish() {
            return done.compareAndSet(false, true);
        }

        @Override
        public void dispose() {
            if (done.compareAndSet(false, true)) call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }
    }
}
