/*
 * Server-side binder stub for the certificate-data interface: subclasses implement the two
 * getters, dispatchTransaction routes codes 1 and 2 to them, and asInterface hands back either a
 * local object or a proxy.
 */
package cert.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseStub;
import binder.ParcelHelper;
import wrapper.ControlBundle;

public abstract class CertDataStub extends BaseStub implements CertData {

	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	public static CertData asInterface(IBinder iBinder) {
		IInterface queryLocalInterface =
		iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
		// An object in the same process that implements CertData is returned directly instead of
		// being wrapped in a proxy.
		if (queryLocalInterface instanceof CertData) {
			return (CertData) queryLocalInterface;
		}
		return new CertDataProxy(iBinder);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags)
			throws RemoteException {
		if (code != 1) {
			if (code != 2) {
				// Any code other than 1 or 2 returns false, leaving it unhandled here.
				return false;
			}
			int dataCode = getDataCode();
			// The no-exception header is written before the int result, so the reply parcel holds
			// them in that order.
			parcel2.writeNoException();
			parcel2.writeInt(dataCode);
		} else {
			ControlBundle wrappedData = getWrappedData();
			parcel2.writeNoException();
			ParcelHelper.writeStrongInterface(parcel2, wrappedData);
		}
		return true;
	}
}
