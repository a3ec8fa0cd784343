/*
 * Finds a provider class by a fixed name and reads the OAID from it by reflection, keeping the
 * first non-empty result in the oaid field. checkAvailable must run first because it sets
 * providerClass; if it has not, newInstance throws and getOaid returns null.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

public class ReflectOaidProvider implements OaidSupplier
{
    public Class providerClass = null;

    public String oaid;


    @Override
    public String getOaid(Context context)
    {
        // A null or empty cached value causes a new reflective attempt, while a non-empty one is
        // returned without calling the provider again.
        if (TextUtils.isEmpty(oaid))
        {
            try
            {
                Object idProvider = providerClass.newInstance();
                Object result = providerClass.getMethod("getOAID", Context.class).invoke(idProvider, context);
                oaid = result == null ? null : String.valueOf(result);
            }
            catch (Throwable tr)
            {
                oaid = null;
            }
        }
        return oaid;
    }

    @Override
    public boolean isSupported(Context context)
    {
        return true;
    }

    @Override
    public boolean checkAvailable(Context context)
    {
        try
        {
            Class clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            // Stored only when the lookup succeeds, so a failed check leaves providerClass
            // unchanged.
            providerClass = clazz;
            return true;
        }
        catch (Throwable tr)
        {
            return false;
        }
    }
}
