/*
 * Checks that ComponentBuilder's build refuses to run until all four module setters are called,
 * and then hands the exact module instances to the GeneratedComponent.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComponentBuilderTest {
  @Test
  public void refusesMissingModule() {
    ComponentBuilderBase builder = new ComponentBuilder(new ParentModule(), new BuilderKey())
        .setAuthModule(new AuthModule()).setDataModule(new DataModule())
        .setNetworkModule(new NetworkModule());
    IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
    // Only StorageModule is left unset, and the message names it.
    assertTrue(e.getMessage().contains("StorageModule"));
  }

  @Test
  public void buildsWithFourModulesSet() {
    ParentModule parent = new ParentModule();
    AuthModule auth = new AuthModule();
    DataModule data = new DataModule();
    StorageModule storage = new StorageModule();
    NetworkModule network = new NetworkModule();
    // A null BuilderKey still builds, and only the parent module comes from the constructor.
    GeneratedComponent component = (GeneratedComponent) new ComponentBuilder(parent, null)
        .setAuthModule(auth).setDataModule(data).setStorageModule(storage)
        .setNetworkModule(network).build();
    // assertSame shows that the component keeps the given objects rather than copies.
    assertSame(parent, component.parentModule);
    assertSame(auth, component.authModule);
    assertSame(data, component.dataModule);
    assertSame(storage, component.storageModule);
    assertSame(network, component.networkModule);
  }
}
