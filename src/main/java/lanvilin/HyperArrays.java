/*
 * Declares an empty annotated class in this package, with no members.
 */
package lanvilin;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays{


}
