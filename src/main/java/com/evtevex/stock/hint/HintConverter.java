package com.evtevex.stock.hint;

import com.evtevex.stock.hint.model.HintViewData;
import com.evtevex.stock.hint.model.HintsModel;

import java.util.List;

public interface HintConverter {

    /**
     * One view item per hint, in the order of the model.
     */
    List<HintViewData> convert(HintsModel hintsModel);
}
