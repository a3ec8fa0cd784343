// Stand-in for the Baidu AR SDK (DuMix, com.baidu.ar), a vendor SDK no registry serves: the AR engine sets up
// nothing, renders and records nothing (setup/record/audio report failure to their callbacks). Only the members
// the app calls.
package com.baidu.ar.filter;

/** A beauty/filter parameter of the engine. */
public interface FilterParam {
    String getParamName();

    enum SkinFilter implements FilterParam {
        whiten, smooth;

        public String getParamName() {
            return "skin_" + name();
        }
    }

    enum FaceFilter implements FilterParam {
        eye, thinFace, threeCounts, upCount, middleCount, downCount, faceWidth, chinHeight, jawAngleWidth,
        eyeDistance, eyeAngle, eyebrowDistance, mouthWidth, noseLength, noseWidth, cheekboneWidth;

        public String getParamName() {
            return "face_" + name();
        }
    }

    enum LutFilter implements FilterParam {
        lutFile, lutIntensity;

        public String getParamName() {
            return "lut_" + name();
        }
    }

    enum TuneColorFilter implements FilterParam {
        brightness, contrast, saturation;

        public String getParamName() {
            return "tune_" + name();
        }
    }
}
