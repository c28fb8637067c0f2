/*
 * Keeps fifteen int values in one shared, lazily created instance. Each slot has a plain getter
 * and setter, and a second set of getters returns the same slots under chat bubble layout names,
 * so whatever a setter stores is what the matching layout getter hands back. Every slot holds zero
 * until it is set.
 */
package app.resources;

public class IntHolder {

	/**
	 * Package-visible, so code in app.resources can read or replace the shared instance directly
	 * without going through getInstance.
	 */
	static IntHolder instance;
	
	private int slotI;
	private int slotJ;
	private int slotK;
	private int slotL;

	private int slotE;
	private int slotF;
	private int slotO;
	private int slotN;
	private int slotM;
	
	private int slotD;
	private int slotC;
	private int slotB;
	private int slotG;
	private int slotH;
	private int slotP;
	
	/**
	 * Creates the instance on the first call and returns that same object on later calls, so
	 * values set through it stay for as long as the class stays loaded.
	 */
	public static IntHolder getInstance() {
		if (instance == null)
			instance = new IntHolder();
		return instance;
	}
	
	public int getSlotI() {
		return slotI;
	}

	public void setSlotI(int slotI) {
		this.slotI = slotI;
	}

	public int getSlotJ() {
		return slotJ;
	}

	public void setSlotJ(int slotJ) {
		this.slotJ = slotJ;
	}

	public int getSlotK() {
		return slotK;
	}

	public void setSlotK(int slotK) {
		this.slotK = slotK;
	}

	public int getSlotL() {
		return slotL;
	}

	public void setSlotL(int slotL) {
		this.slotL = slotL;
	}
	
	public int getSlotE() {
		return slotE;
	}

	public void setSlotE(int slotE) {
		this.slotE = slotE;
	}

	public int getSlotF() {
		return slotF;
	}

	public void setSlotF(int slotF) {
		this.slotF = slotF;
	}
	
	public void setSlotP(int slotP) {
		this.slotP = slotP;
	}
	
	public int getSlotP() {
		return slotP;
	}

	public void setSlotO(int slotO) {
		this.slotO = slotO;
	}
	
	public int getSlotO() {
		return slotO;
	}

	public void setSlotN(int slotN) {
		this.slotN = slotN;
	}
	
	public int getSlotN() {
		return slotN;
	}
	
	public void setSlotM(int slotM) {
		this.slotM = slotM;
	}
	
	public int getSlotM() {
		return slotM;
	}
	
	public void setSlotD(int slotD) {
		this.slotD = slotD;
	}
	
	public int getSlotD() {
		return slotD;
	}

	public void setSlotC(int slotC) {
		this.slotC = slotC;
	}
	
	public int getSlotC() {
		return slotC;
	}

	public void setSlotB(int slotB) {
		this.slotB = slotB;
	}
	
	public int getSlotB() {
		return slotB;
	}
	
	public void setSlotG(int slotG) {
		this.slotG = slotG;
	}
	
	public int getSlotG() {
		return slotG;
	}
	
	public void setSlotH(int slotH) {
		this.slotH = slotH;
	}
	
	public int getSlotH() {
		return slotH;
	}

	/**
	 * The bubble layouts under the names the chat adapter reads them by; ChatPageActivity fills the
	 * slots.
	 */
	public int getHeaderItemLayout() {
		// Header reads slotB and the text pair maps right to C and left to D. The image, video,
		// audio and document pairs map left to the earlier letter (E, G, I, K) and right to the
		// next one.
		return slotB;
	}

	public int getTextRightLayout() {
		return slotC;
	}

	public int getTextLeftLayout() {
		return slotD;
	}

	public int getImageLeftLayout() {
		return slotE;
	}

	public int getImageRightLayout() {
		return slotF;
	}

	public int getVideoLeftLayout() {
		return slotG;
	}

	public int getVideoRightLayout() {
		return slotH;
	}

	public int getAudioLeftLayout() {
		return slotI;
	}

	public int getAudioRightLayout() {
		return slotJ;
	}

	public int getDocumentLeftLayout() {
		return slotK;
	}

	public int getDocumentRightLayout() {
		return slotL;
	}

	/**
	 * Location and link pairs run the other way: right reads the earlier letter (M, O) and left
	 * the later one (N, P), so setSlotM feeds getLocationRightLayout.
	 */
	public int getLocationRightLayout() {
		return slotM;
	}

	public int getLocationLeftLayout() {
		return slotN;
	}

	public int getLinkRightLayout() {
		return slotO;
	}

	public int getLinkLeftLayout() {
		return slotP;
	}
}
