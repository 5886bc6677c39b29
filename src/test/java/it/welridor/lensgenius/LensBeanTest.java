/*
 * Unit tests that parse the shipped record with id 2 straight from the source tree. They check the
 * LensBean's named fields, its basic-info list and its spec sections.
 */
package it.welridor.lensgenius;

import static org.junit.Assert.assertEquals;

import it.welridor.lensgenius.Bean.LensBean;
import it.welridor.lensgenius.Bean.SpecList;
import it.welridor.lensgenius.Bean.SpecPair;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class LensBeanTest {

    static String record(int id) throws Exception {
        // The path is relative to the working directory, so these tests must run from the module
        // root.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/lens/" + id + ".txt")), "UTF-8");
    }

    @Test
    public void parsesNameAndBasicFieldsWithNAForEmptyAndPriceNoteRemoved() throws Exception {
        LensBean bean = new LensBean(2, record(2));
        assertEquals(2, bean.getId());
        assertEquals("Nikon AF-S DX Nikkor 35mm f/1.8G", bean.getLensName());
        assertEquals("Nikon", bean.getBrand());
        // Per the test name, a field left empty in the record is read back as "N/A".
        assertEquals("N/A", bean.getAka());
        assertEquals("Prime lens", bean.getLensType());
        assertEquals("APS-C", bean.getFormat());
        assertEquals("Nikon F", bean.getMount());
        // trim allows for whitespace left behind once the price note is removed.
        assertEquals("$199", bean.getPrice().trim());
        assertEquals("In production", bean.getStatus());
        SpecList basic = bean.getBasicInfoList();
        // Ten basic pairs, of which index 1 is "Also Known As" with the same "N/A" value as
        // getAka.
        assertEquals(10, basic.getSize());
        assertEquals("Also Known As", ((SpecPair) basic.getPairList().get(1)).getName());
        assertEquals("N/A", ((SpecPair) basic.getPairList().get(1)).getValue());
    }

    @Test
    public void parsesSectionsAndDropsEntryWithoutValue() throws Exception {
        LensBean bean = new LensBean(2, record(2));
        // Per the test name, an entry without a value is dropped, leaving 2 pairs in each of the 2
        // sections.
        assertEquals(2, bean.getSpecLists().size());
        SpecList optics = bean.getSpecLists().get(0);
        assertEquals("Optics", optics.getDescription());
        assertEquals(2, optics.getSize());
        assertEquals("Aperture", ((SpecPair) optics.getPairList().get(1)).getName());
        assertEquals("f/1.8 - f/22", ((SpecPair) optics.getPairList().get(1)).getValue());
        assertEquals("Physical", bean.getSpecLists().get(1).getDescription());
        assertEquals(2, bean.getSpecLists().get(1).getSize());
    }
}
