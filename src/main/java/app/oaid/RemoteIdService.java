/*
 * Wraps a binder together with an interface descriptor and makes one-shot calls that write up to
 * three strings and read back one string. asInterface reuses the local object when the binder
 * returns one of this type, and otherwise wraps the remote binder.
 */
package app.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class RemoteIdService implements IInterface {

    public IBinder remote;
    public String descriptor;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * service对象
     *
     * @param descriptor 接口描述符
     */
    public RemoteIdService(IBinder service, String descriptor) {
        this.remote = service;
        this.descriptor = descriptor;
    }

    public static RemoteIdService asInterface(IBinder remote, String descriptor) {
        if (remote == null) {
            return null;
        }
        // A local interface of a different type is ignored, and the binder is wrapped anew.
        IInterface localInterface = remote.queryLocalInterface(descriptor);

        return localInterface != null && localInterface instanceof RemoteIdService
                ? (RemoteIdService) localInterface
                : new RemoteIdService(remote, descriptor);
    }

    /**
     * 远程调用，非空的字符串参数依次写入
     *
     * @return 远程返回的字符串，失败时为空串
     */
    public String invokeRemote(String method, String value1, String value2, int code) {
        String result = "";
        Parcel data = Parcel.obtain();
        Parcel ret = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);

            // Empty or null arguments are left out rather than written as blanks, so the receiver
            // reads fewer strings; with method and value2 set and value1 empty, only two strings
            // follow the token.
            if (!TextUtils.isEmpty(method)) {
                data.writeString(method);
            }

            if (!TextUtils.isEmpty(value1)) {
                data.writeString(value1);
            }

            if (!TextUtils.isEmpty(value2)) {
                data.writeString(value2);
            }

            remote.transact(code, data, ret, 0);
            // readException rethrows any exception reported by the remote side, and that failure
            // or a failed transact is caught below, leaving result as the empty string.
            ret.readException();
            result = ret.readString();

        } catch (Throwable e) {
        } finally {
            try {
                data.recycle();
                ret.recycle();
            } catch (Exception e) {
            }
        }
        return result;
    }

}
