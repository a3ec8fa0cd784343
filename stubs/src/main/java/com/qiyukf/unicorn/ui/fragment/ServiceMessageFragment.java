// Stand-in for the Qiyu customer-service SDK (com.qiyukf, NetEase), a vendor SDK no registry serves: the service
// is not available (no session, no chat fragment; user info reports failure). Only the members the app calls.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

/** The chat screen (Unicorn.newServiceFragment never makes one here). */
public class ServiceMessageFragment extends Fragment {
}
