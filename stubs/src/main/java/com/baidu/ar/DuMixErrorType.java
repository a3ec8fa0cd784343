// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar;

public enum DuMixErrorType {
    LoadCaseError, SetupError, RenderError, Unknown
}
