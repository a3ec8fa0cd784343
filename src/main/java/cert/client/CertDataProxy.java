/*
 * Client-side binder proxy for the certificate-data interface, where each getter sends a request
 * with a fixed transaction code and reads its result from the reply parcel.
 */
package cert.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import wrapper.ControlBundle;

public final class CertDataProxy extends BaseProxy
    implements CertData {

  public CertDataProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.ICertData");
  }

  @Override
  public final ControlBundle getWrappedData() throws RemoteException {
    // Code 1 matches the stub's branch that replies with a strong binder for the wrapped data.
    Parcel parcel = transactAndReadReply(1, obtainRequest());
    ControlBundle requestWith = ControlBundle.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return requestWith;
  }

  @Override
  public final int getDataCode() throws RemoteException {
    Parcel parcel = transactAndReadReply(2, obtainRequest());
    // Code 2's reply carries a single int, and the parcel is recycled only after it is read.
    int readInt = parcel.readInt();
    parcel.recycle();
    return readInt;
  }
}
