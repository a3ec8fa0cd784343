// Stand-in for the FaceUnity core SDK (com.faceunity.core), a vendor beauty/AR SDK no registry serves: the
// licence is never accepted (registration reports failure), no AI model is loaded, nothing is tracked and frames
// are returned unprocessed. Only the members the app calls.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.prop.PropContainer;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();
    private final FUAIController aiController = new FUAIController();
    private final PropContainer propContainer = new PropContainer();

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FUAIController getFUAIController() {
        return aiController;
    }

    /** Nothing is rendered: the output holds no texture and no image. */
    public FURenderOutputData renderWithInput(FURenderInputData input) {
        return new FURenderOutputData(null, null);
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    /** Version of the (absent) native SDK. */
    public String getVersion() {
        return "stand-in";
    }

    public void release() {
    }
}
