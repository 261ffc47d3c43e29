/*
 * ServicePool turns each name's package into that package's gen_ServiceFactory lookup.
 */
package chao.java.tools.servicepool;

import java.util.List;

/**
 * The generated list of every gen_ServiceFactory in the program.
 */
public interface IServiceFactories {

    List<String> getServiceFactoryNames();
}
